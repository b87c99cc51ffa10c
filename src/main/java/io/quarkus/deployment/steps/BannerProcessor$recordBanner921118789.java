/*
 * Builds the startup banner supplier from the runtime banner config and fixed ASCII-art text, and
 * stores it under "proxykey67" for later steps. deploy records the step name, then runs deploy_0
 * with an empty parameter array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner921118789 implements StartupTask {



    public BannerProcessor$recordBanner921118789() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.runtime.BannerRuntimeConfig config = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
        // The recorder gets the config wrapped in a RuntimeValue rather than the bare config
        // object.
        io.quarkus.runtime.RuntimeValue configValue = new io.quarkus.runtime.RuntimeValue(config);
        context.putValue("proxykey67", new io.quarkus.runtime.BannerRecorder(configValue).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
