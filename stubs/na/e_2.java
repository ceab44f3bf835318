// Stand-in for a FragNav host interface: marks the activity that hosts the tab navigator; it declares nothing.
package na;

public interface e_2 {
}
