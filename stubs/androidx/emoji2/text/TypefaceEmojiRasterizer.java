// Stand-in for AndroidX emoji2's TypefaceEmojiRasterizer: one emoji of the metadata list.
package androidx.emoji2.text;

import app.core.PersistedBundleStore;
import flatbuffer.MetadataEntry;
import flatbuffer.MetadataTable;

public final class TypefaceEmojiRasterizer {
    /** The vtable slot of the codepoints vector in an emoji's table. */
    private static final int CODEPOINTS = 16;
    public final PersistedBundleStore repo;
    public final int index;

    public TypefaceEmojiRasterizer(PersistedBundleStore repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The emoji's table: element index of the list vector in slot 6 of the metadata list. */
    public MetadataEntry getMetadataItem() {
        MetadataTable list = (MetadataTable) repo.target;
        int vector = list.position + list.fieldOffset(6);
        vector += list.buffer.getInt(vector);
        int element = vector + 4 + index * 4;
        return new MetadataEntry(list.buffer, element + list.buffer.getInt(element));
    }

    private int codepointsStart(MetadataEntry entry) {
        int offset = entry.fieldOffset(CODEPOINTS);
        if (offset == 0) {
            return -1;
        }
        int vector = entry.position + offset;
        return vector + entry.buffer.getInt(vector);
    }

    /** The number of codepoints of the emoji. */
    public int getCodepointsLength() {
        MetadataEntry entry = getMetadataItem();
        int start = codepointsStart(entry);
        return start < 0 ? 0 : entry.buffer.getInt(start);
    }

    public int codepointAt(int i) {
        MetadataEntry entry = getMetadataItem();
        int start = codepointsStart(entry);
        return start < 0 ? 0 : entry.buffer.getInt(start + 4 + i * 4);
    }
}
