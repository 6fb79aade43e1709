package com.albeza.common.lib.inject.presenter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The presenters a screen uses: the base screen creates one of each and attaches the screen as its view; the first
 * is the one {@code getPresenter()} returns.
 */
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresPresenter {
    Class<?>[] presenter();
}
