// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves: the members this app calls, working as the runtime does.
package androidx.databinding;

/**
 * Hands binding adapters that are instance methods to the bindings; this app's are all static.
 */
public interface DataBindingComponent {
}
