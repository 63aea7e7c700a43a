package com.ixdevia.microless.baseinterface;

/**
 * Shared by every screen presenter: attach/detach follow the view's lifecycle, so a result that
 * arrives after onDetach is not delivered to a view that is gone.
 */
public interface BasePresenter {

    void onAttach();

    void onDetach();

    /**
     * Reduces any failure's Throwable to one int, so callers can branch on it.
     */
    int parseThrowableMessage(Throwable t);
}
