/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding), written from this app's callers
 * (FoodDetailActivityNew, FoodsResultActivity and the generated bindings): sets an activity's layout and
 * returns its binding, the class <package>.databinding.<CamelCase layout name>BindingImpl.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Makes the layout's BindingImpl through its (DataBindingComponent, View) constructor; e.g. activity_foods -> ActivityFoodsBindingImpl. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        StringBuilder name = new StringBuilder(root.getResources().getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("BindingImpl");
        try {
            return (T) Class.forName(name.toString()).getConstructor(DataBindingComponent.class, View.class)
                    .newInstance((DataBindingComponent) bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout with " + name, e);
        }
    }
}
