/*
 * Defines the calls an authentication screen makes to its host activity, and a base fragment that
 * keeps the screen's binding only between onCreateView and onDestroyView. A subclass supplies the
 * binding by adding it to the list passed to attachBinding. binding then reads the first entry and
 * throws once the view is gone. onDestroy tears down the presenter.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.calnovo.core.presentation.presenter.BasePresenter

/** What an authentication screen asks of the activity that hosts it. */
interface OnAuthenticationFragmentInteraction {
    fun closeAuthenticationScreen()
    fun goToForgotPasswordFragment()
    fun goToSignUpFormFragment()
    fun authenticationSuccess()
    fun authenticationError(message: String?)
    fun networkError(retry: () -> Unit)
    fun unexpectedError(retry: () -> Unit)
}

/** Holds the screen's binding while its view exists and destroys the presenter with the fragment. */
abstract class BaseAuthenticationFragment<VB : ViewBinding> : Fragment() {
    /**
     * Holds zero or one binding. An empty list means no view exists, which is how unsafeBinding
     * reports null.
     */
    private val bindings = mutableListOf<VB>()

    val unsafeBinding: VB? get() = bindings.firstOrNull()

    /**
     * Throws IllegalStateException naming the concrete class when read before onCreateView or
     * after onDestroyView.
     */
    val binding: VB get() = checkNotNull(unsafeBinding) { "The view of ${javaClass.simpleName} does not exist" }

    /**
     * Null while the fragment is detached or when the activity does not implement the interface,
     * so callers must use safe calls.
     */
    val onAuthenticationFragmentInteraction: OnAuthenticationFragmentInteraction?
        get() = activity as? OnAuthenticationFragmentInteraction

    abstract val presenter: BasePresenter

    /**
     * Must add the inflated binding to list. If it adds nothing, onCreateView fails when it reads
     * binding, and only the first entry added is ever read.
     */
    abstract fun attachBinding(list: MutableList<VB>, layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean)

    abstract fun trackScreen(vararg params: String)

    fun <R> withBinding(block: VB.() -> R): R = binding.block()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clearing first drops any binding left from an earlier view, so the first entry is the
        // new one.
        bindings.clear()
        // Passes false because the fragment manager adds the returned view to container itself.
        attachBinding(bindings, inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the old view hierarchy is not held, and binding throws until the
        // next onCreateView.
        bindings.clear()
    }

    override fun onDestroy() {
        // The presenter is torn down before the superclass call. BasePresenter's own onDestroy
        // cancels its scope, so no task results are delivered afterwards.
        presenter.onDestroy()
        super.onDestroy()
    }
}
