// Stand-in for AndroidX emoji2's MetadataRepo.Node: a trie of emoji codepoints.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class Node {
    private final SparseArray<Node> children;
    public TypefaceEmojiRasterizer data;

    public Node(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Puts the emoji under its codepoints start..end, one trie level per codepoint. */
    public void put(TypefaceEmojiRasterizer metadata, int start, int end) {
        int codepoint = metadata.codepointAt(start);
        Node node = children.get(codepoint);
        if (node == null) {
            node = new Node(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
