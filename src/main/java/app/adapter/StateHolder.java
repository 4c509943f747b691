/*
 * Extends s_2 with one public, mutable TypedWrapper field, viewModel.
 */
package app.adapter;

import d4.s_2;

import app.delegate.TypedWrapper;

public final class StateHolder extends s_2 {

    public TypedWrapper viewModel;
}
