/*
 * Dagger component that takes the context and auth service from AppComponent to supply presenters
 * to the two login activities.
 */
package com.quavetor.customer.di.component;

import com.quavetor.customer.di.scope.SingtonScope;
import com.quavetor.customer.ui.me.activity.CodeLoginActivity;
import com.quavetor.customer.ui.me.activity.PwdLoginActivity;

import dagger.Component;

@SingtonScope
@Component(dependencies = AppComponent.class)
public interface AuthComponent {

    void inject(CodeLoginActivity activity);

    void inject(PwdLoginActivity loginActivity);
}
