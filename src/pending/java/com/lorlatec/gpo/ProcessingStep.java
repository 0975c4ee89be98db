package com.lorlatec.gpo;

import com.lorlatec.flow.DataResultProvider;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.flow.StepPipeline;
import com.lorlatec.gporesponse.GpoErrorProcessor;
import com.lorlatec.gporesponse.ResponseStatusProcessor;
import com.lorlatec.pipeline.Pipeline;
import com.lorlatec.pipeline.Step;
import com.lorlatec.response.ResponseResult;

/**
 * Runs a sub-pipeline over the response source. A successful response finishes in
 * ResponseStatusProcessor, and only a failed one proceeds to GpoErrorProcessor.
 */
public final class ProcessingStep implements Processor {
    @Override
    public final void execute(Pipeline pipeline, Object obj) {
        Processor.DefaultImpls.execute(this, pipeline, (SdkSession) obj);
    }

    @Override
    public final void process(SdkSession sdkSession) {
        sdkSession.startPipeline(new DataResultProvider(((ResponseResult) sdkSession.result()).source), (Pipeline) new StepPipeline().add((Step) new ResponseStatusProcessor())
                .add((Step) new GpoErrorProcessor()));
    }
}
