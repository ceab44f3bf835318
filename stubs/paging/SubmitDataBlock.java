// Stand-in for the suspend block of androidx.paging AsyncPagingDataDiffer.submitData: collects the latest submitted PagingData.
package paging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubmitDataBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AsyncPagingDataDiffer differ;
    public final int submitId;
    public final PagingData pagingData;

    public SubmitDataBlock(AsyncPagingDataDiffer differ, int submitId, PagingData pagingData, Continuation completion) {
        super(2, completion);
        this.differ = differ;
        this.submitId = submitId;
        this.pagingData = pagingData;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new SubmitDataBlock(differ, submitId, pagingData, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SubmitDataBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** A newer submitData has already taken over when the ids differ; this data is then dropped. */
    @Override
    public Object invokeSuspend(Object result) {
        if (differ.submitDataId.get() == submitId) {
            differ.pageDiffer.collectFrom(pagingData);
        }
        return Unit.INSTANCE;
    }
}
