// Stand-in for firebase-encoders-proto's AtProtobuf.ProtobufImpl: only its type is named.
package proto;

public final class ProtobufImpl {
}
