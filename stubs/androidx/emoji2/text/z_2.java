// Stand-in for AndroidX emoji2's MetadataRepo.Node (short name): a trie of emoji codepoints.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class z_2 {
    private final SparseArray<z_2> children;
    public s_2 data;

    public z_2(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Puts the emoji under its codepoints start..end, one trie level per codepoint. */
    public void a(s_2 metadata, int start, int end) {
        int codepoint = metadata.codepointAt(start);
        z_2 node = children.get(codepoint);
        if (node == null) {
            node = new z_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
