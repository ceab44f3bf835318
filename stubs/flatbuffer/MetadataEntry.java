// Stand-in for emoji2's MetadataItem: one emoji's FlatBuffers table.
package flatbuffer;

import java.nio.ByteBuffer;

public final class MetadataEntry extends MetadataTable {
    public MetadataEntry(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
