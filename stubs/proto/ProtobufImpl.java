// Stand-in for firebase-encoders-proto's AtProtobuf.ProtobufImpl: a field's protobuf tag.
package proto;

public final class ProtobufImpl {
    public final int tag;

    public ProtobufImpl(int tag) {
        this.tag = tag;
    }
}
