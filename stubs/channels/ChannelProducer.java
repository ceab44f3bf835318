// Stand-in for kotlinx.coroutines.channels ProducerScope: the sending side given to a producing block.
package channels;

public interface ChannelProducer extends Sender {
}
