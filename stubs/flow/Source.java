// Stand-in for kotlinx.coroutines.flow: Flow as the cached page-event flow names its source.
package flow;

public interface Source extends Flow {
}
