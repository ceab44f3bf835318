// Stand-in for androidx.paging Pager built without a remote mediator (the Kotlin default-argument constructor).
package pager;

import kotlin.jvm.functions.Function0;

import paging.PageConfig;

public final class PageLoader extends Pager {
    public PageLoader(PageConfig config, Function0 sourceFactory, int defaultsMask) {
        super(config, null, null, sourceFactory);
    }
}
