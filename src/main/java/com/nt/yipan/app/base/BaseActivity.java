/*
 * Runs every screen through one start-up order: setContentView with getLayoutId, then the typed
 * view binding, then ButterKnife injection, then init and initData. Because of this order, both
 * hooks can use bind and the injected views. onDestroy closes the shared loading dialog and
 * releases ButterKnife before the framework teardown runs.
 */
package com.nt.yipan.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.nt.yipan.app.R;
import com.nt.yipan.app.utils.LoadingDialogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: sets the layout, binds ButterKnife fields and, for a subclass typed by a view
 * binding, creates {@code bind} on that layout; then runs init and initData.
 */
public abstract class BaseActivity<T extends ViewBinding> extends FragmentActivity {
    protected Activity mContext;
    /**
     * Null when no class between the runtime class and this one fixes T to a ViewBinding class.
     */
    protected T bind;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Child 0 of the android.R.id.content frame is the root that setContentView has just
        // inflated.
        bind = createBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        unbinder = ButterKnife.bind(this);
        init();
        initData();
    }

    /**
     * Walks up from the runtime class, stopping before this class, and calls the static bind(View)
     * of the first ViewBinding class given as a superclass's type argument. For example, a
     * subclass declared extends BaseActivity<ActivityFriendsBinding> gets
     * ActivityFriendsBinding.bind(root). A missing bind method, or a bind that throws because a
     * view id is absent, becomes IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    private T createBinding(View root) {
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (T) ((Class<?>) arg).getMethod("bind", View.class).invoke(null, root);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }

    protected void setToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void showLoadingDialog() {
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "");
    }

    public void closeLoadingDialog() {
        LoadingDialogUtil.getInstance().closeLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        closeLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
