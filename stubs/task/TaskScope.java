// Stand-in for kotlinx.coroutines' CoroutineScope: a scope, under the name the paging event flow uses.
package task;

public interface TaskScope extends scope.Scope {
}
