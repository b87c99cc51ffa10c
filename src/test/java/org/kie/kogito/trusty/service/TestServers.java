package org.kie.kogito.trusty.service;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Time;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.configuration.internal.PrivateGlobalConfigurationBuilder;
import org.infinispan.globalstate.ConfigurationStorage;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

import kafka.server.BrokerMetadataCheckpoint;
import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;
import kafka.server.MetaProperties;
import scala.Option;

/**
 * Real servers from their Maven artifacts, each in a process of its own: a single node Kafka broker in KRaft mode
 * (no ZooKeeper) on localhost:9092, on a fresh directory each start, and an Infinispan Hot Rod server on
 * localhost:11222 (no authentication, remote query, caches created by clients) that keeps its data in target/infinispan.
 * Run main to try the service against them.
 */
public final class TestServers {

    public static final String KAFKA_BOOTSTRAP_SERVERS = "localhost:9092";

    private static final Path INFINISPAN_DIR = Path.of("target", "infinispan");

    /**
     * Server processes by name. Only the synchronized start and stop touch it, apart from the
     * shutdown hook.
     */
    private static final Map<String, Process> RUNNING = new HashMap<>();

    private static boolean infinispanStarted;

    static {
        // The keys are copied first because stop removes entries from the map.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> List.copyOf(RUNNING.keySet()).forEach(TestServers::stop)));
    }

    private TestServers() {
    }

    /** With no argument, starts both servers; with "kafka" or "infinispan", runs that server in this process. */
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            startKafka();
            startInfinispan();
            System.out.println("Kafka on " + KAFKA_BOOTSTRAP_SERVERS + ", Infinispan on localhost:11222: stop with Ctrl+C");
        } else if (args[0].equals("kafka")) {
            runKafka();
        } else {
            runInfinispan();
        }
        // Blocks until the JVM is stopped, so the servers started here, or the one run in this
        // process, keep running.
        Thread.currentThread().join();
    }

    public static void startKafka() throws Exception {
        start("kafka", 9092);
    }

    public static void stopKafka() {
        stop("kafka");
    }

    /** Starts Infinispan, on an empty directory the first time in this JVM. */
    public static synchronized void startInfinispan() throws Exception {
        // The directory is cleared only once per JVM, so stopping and starting Infinispan within a
        // run keeps its data.
        if (!infinispanStarted) {
            delete(INFINISPAN_DIR);
            infinispanStarted = true;
        }
        start("infinispan", 11222);
    }

    public static void stopInfinispan() {
        stop("infinispan");
    }

    /** Starts the server in a process whose class path lacks the service's classes (the server would take them for its entities). */
    private static synchronized void start(String server, int port) throws Exception {
        // Starting a server that is already running does nothing.
        if (RUNNING.containsKey(server)) {
            return;
        }
        // Path.endsWith compares whole name elements. So target/classes is dropped while
        // target/test-classes, which holds this class, stays.
        String classPath = Stream.of(System.getProperty("java.class.path").split(File.pathSeparator))
                .filter(entry -> !Path.of(entry).endsWith("classes")).collect(Collectors.joining(File.pathSeparator));
        // The child runs this class's main with the server name. Output is appended to
        // target/<name>.log across starts.
        RUNNING.put(server, new ProcessBuilder("java", "-cp", classPath, TestServers.class.getName(), server)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(new File("target/" + server + ".log"))).start());
        // Returns only once the port accepts a connection.
        TestService.await(() -> {
            try (Socket socket = new Socket("localhost", port)) {
                return true;
            } catch (IOException notListeningYet) {
                return false;
            }
        });
    }

    private static synchronized void stop(String server) {
        // The entry is removed first, so a second stop of the same server does nothing.
        Process process = RUNNING.remove(server);
        if (process != null) {
            process.destroy();
            // Waits for the exit, so a following start does not meet the old process still holding
            // its port.
            process.onExit().join();
        }
    }

    private static void runKafka() throws IOException {
        // A new temporary directory each run, deleted by the shutdown hook, so no state carries
        // over between starts.
        Path dir = Files.createTempDirectory("kafka");
        // format the storage, as kafka-storage.sh format does: meta.properties with a new cluster id and node.id=1
        new BrokerMetadataCheckpoint(dir.resolve("meta.properties").toFile())
                .write(new MetaProperties(Uuid.randomUuid().toString(), 1).toProperties());
        Properties config = new Properties();
        // One node acts as broker and controller and is the only voter, with the controller
        // listening on 9093.
        config.put("process.roles", "broker,controller");
        config.put("node.id", "1");
        config.put("controller.quorum.voters", "1@localhost:9093");
        config.put("listeners", "PLAINTEXT://localhost:9092,CONTROLLER://localhost:9093");
        config.put("controller.listener.names", "CONTROLLER");
        config.put("listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT");
        config.put("log.dirs", dir.toString());
        // Replication factors and min ISR are 1 because the cluster has a single node.
        config.put("offsets.topic.replication.factor", "1");
        config.put("offsets.topic.num.partitions", "1");
        config.put("transaction.state.log.replication.factor", "1");
        config.put("transaction.state.log.min.isr", "1");
        // With no rebalance delay, consumer groups form without waiting.
        config.put("group.initial.rebalance.delay.ms", "0");
        KafkaRaftServer kafka = new KafkaRaftServer(new KafkaConfig(config), Time.SYSTEM, Option.empty());
        // The hook is registered before startup so the directory is removed however the process
        // ends.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            kafka.shutdown();
            kafka.awaitShutdown();
            delete(dir);
        }));
        kafka.startup();
    }

    private static void runInfinispan() {
        // The persistent, shared and temporary locations are all the directory that
        // startInfinispan clears.
        String dir = INFINISPAN_DIR.toAbsolutePath().toString();
        GlobalConfigurationBuilder global = new GlobalConfigurationBuilder().nonClusteredDefault();
        // OVERLAY: caches created by clients (permanent by default) are kept in the global state directory
        global.globalState().enable().persistentLocation(dir).sharedPersistentLocation(dir).temporaryLocation(dir)
                .configurationStorage(ConfigurationStorage.OVERLAY);
        // server mode, as in the Infinispan server: indexed caches store their entries as protobuf
        global.addModule(PrivateGlobalConfigurationBuilder.class).serverMode(true);
        DefaultCacheManager cacheManager = new DefaultCacheManager(global.build());
        HotRodServer hotRod = new HotRodServer();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            hotRod.stop();
            cacheManager.stop();
        }));
        // Listens on localhost:11222, the port start waits for. The admin handler lets clients
        // create caches.
        hotRod.start(new HotRodServerConfigurationBuilder().host("localhost").port(11222)
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), cacheManager);
    }

    /**
     * Does nothing if the directory does not exist.
     */
    private static void delete(Path dir) {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Reverse order deletes files before their directories, since only an empty
                // directory can be deleted.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
