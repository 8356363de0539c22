/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding), written from this app's generated
 * bindings (net.fenvilor.app.databinding): the component type their constructors take. It has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
