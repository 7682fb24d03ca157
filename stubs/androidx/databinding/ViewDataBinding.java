// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves: the members this app calls, working as the runtime does.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated bindings. A set variable marks the binding dirty; the views are updated
 * on the main thread soon after, or at once by executePendingBindings.
 */
public abstract class ViewDataBinding implements ViewBinding {
  private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

  private final View mRoot;

  private boolean mPendingRebind;

  private final Runnable mRebindRunnable = this::executePendingBindings;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  protected abstract void executeBindings();

  public void executePendingBindings() {
    if (mPendingRebind) {
      mPendingRebind = false;
      UI_HANDLER.removeCallbacks(mRebindRunnable);
      executeBindings();
    }
  }

  protected void requestRebind() {
    if (!mPendingRebind) {
      mPendingRebind = true;
      UI_HANDLER.post(mRebindRunnable);
    }
  }
}
