// Stand-in for androidx.paging Pager (the Kotlin default-argument constructor): a pager with no remote mediator.
package pager;

import kotlin.jvm.functions.Function0;

import paging.PagingConfig;

public final class PageLoader extends Pager {
    public PageLoader(PagingConfig config, Function0 sourceFactory, int defaultsMask) {
        super(config, null, null, sourceFactory);
    }
}
