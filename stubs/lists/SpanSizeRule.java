// Stand-in for AndroidX GridLayoutManager.SpanSizeLookup under the page lists' name: how many columns a row takes.
package lists;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class SpanSizeRule extends GridLayoutManager.SpanSizeLookup {
}
