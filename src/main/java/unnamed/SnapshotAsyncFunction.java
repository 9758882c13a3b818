/*
 * AsyncTransform that ignores its input and asks the pipeline's frame processor for a snapshot,
 * using jpegQuality and rotationDegrees read from the first entry of infos. It returns a future
 * completed by the processor, or an already failed one when the pipeline has no processor holder.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class SnapshotAsyncFunction implements AsyncTransform {

    public final CaptureRequestProcessor requestProcessor;
    public final ArrayList infos;

    public SnapshotAsyncFunction(CaptureRequestProcessor requestProcessor, ArrayList infos) {
      this.requestProcessor = requestProcessor;
      this.infos = infos;
    }

    @Override
    public final ListenableFuture apply(Object input) {
      CapturePipeline pipeline = this.requestProcessor.pipeline;
      ArrayList outputImages = this.infos;
      // infos must hold at least one entry, because get(0) throws otherwise; both options are read
      // from that entry only.
      androidx.camera.core.impl.t config = ((androidx.camera.core.impl.i) outputImages.get(0)).b;
      androidx.camera.core.impl.c key = androidx.camera.core.impl.i.j;
      Object defaultVAlue = 100;
      // A missing option throws IllegalArgumentException, which leaves the default of 100 here and
      // 0 for the second lookup.
      try {
        defaultVAlue = config.a(key);
      } catch (IllegalArgumentException e) {
        // option not set, keep the default
      }

      int jpegQuality = (Integer) defaultVAlue;
      androidx.camera.core.impl.t config2 = ((androidx.camera.core.impl.i) outputImages.get(0)).b;
      key = androidx.camera.core.impl.i.i_2;
      defaultVAlue = 0;
      try {
        defaultVAlue = config2.a(key);
      } catch (IllegalArgumentException e) {
        // option not set, keep the default
      }

      int rotationDegrees = (Integer) defaultVAlue;
      ProcessorHolder processorHolder = pipeline.node.processorHolder;
      if (processorHolder != null) {
        FrameProcessor processor = processorHolder.processor;
        FutureAdapter.CaptureCompleter completer = new FutureAdapter.CaptureCompleter<>();
        FutureAdapter.AdapterFuture future = new FutureAdapter.AdapterFuture<>(completer);
        completer.future = future;
        completer.tag = FutureTag.class;
        // If execute throws, the future is failed directly; otherwise the completer's tag becomes
        // a readable label after submission.
        try {
          SnapshotRequest request = new SnapshotRequest(jpegQuality, rotationDegrees, completer);
          processor.execute(new SnapshotTask(processor, request), new FailureCallback(completer, 0));
          completer.tag = "DefaultSurfaceProcessor#snapshot";
        } catch (Exception e) {
          future.setException(e);
        }
        return FutureUtils.nonCancellationPropagating(future);
      }
      Exception error = new Exception("Failed to take picture: pipeline is not ready.");
      return new ImmediateFutures.Failed<>(error);
    }
  }
