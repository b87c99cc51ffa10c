/*
 * Runs one startup step. It records the step name on the shared StartupContext, then gives a new
 * BlockingOperationRecorder a one-element list holding the context's value under "proxykey25".
 * deploy is the entry point and deploy_0 does the work; the empty array passed to deploy_0 is not
 * read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class BlockingOperationControlBuildStep$blockingOP558072755
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    BlockingOperationRecorder recorder = new BlockingOperationRecorder();
    ArrayList detectors = new ArrayList(1);
    detectors.add(context.getValue("proxykey25"));
    recorder.control(detectors);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
