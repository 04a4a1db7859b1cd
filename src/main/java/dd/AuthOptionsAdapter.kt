/*
 * Each row is a platform simple list item whose text is a string resource id taken from options. A
 * tap logs a sign-up click with the source screen, then calls the listener's
 * onSignUpOptionClicked. By default that asks the host to open the sign-up form.
 */
package dd

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.user.presentation.view.custom.SignInOptionsListener
import ea.AnalyticsTracker

/** One row per sign-up option, shown by its label; a tap opens the sign-up form. */
class AuthOptionsAdapter(
    private val context: Context,
    private val options: List<Int>,
    private val listener: SignInOptionsListener,
    private val sourceScreen: String,
) : RecyclerView.Adapter<AuthOptionsAdapter.ViewHolder>() {

    /**
     * The row layout's root is itself a TextView, so the holder keeps it directly.
     */
    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun getItemCount() = options.size

    /**
     * The cast relies on simple_list_item_1 having a TextView root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView,
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.setText(options[position])
        // The listener is set on every bind, replacing the one left from the row's previous
        // position.
        holder.label.setOnClickListener {
            AnalyticsTracker.trackClickEvent(
                context.getString(R.string.an_click_sign_up),
                hashMapOf(context.getString(R.string.zsdk_an_param_sourcescreen) to sourceScreen),
            )
            listener.onSignUpOptionClicked()
        }
    }
}
