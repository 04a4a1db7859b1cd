/*
 * Shows a list of third-party library licenses. onCreate builds the view binding, sets up the
 * toolbar, then asks the injected presenter for the licenses. The presenter answers through
 * showThirdPartyLicense, which hands the items to a new adapter on the binding's RecyclerView.
 * getCallingIntent gives other screens an explicit intent to open this screen.
 */
package com.calnovo.baseapplication.settings.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.audiencemedia.app2330.R
import com.audiencemedia.app2330.databinding.ActivityThirdPartyLibrariesBinding
import com.calnovo.core.presentation.view.CalnovoToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ThirdPartyLibrariesActivity : Hilt_ThirdPartyLibrariesActivity(), ThirdPartyLibrariesView {
    @Inject
    override lateinit var presenter: ThirdPartyLibrariesPresenter

    private lateinit var binding: ActivityThirdPartyLibrariesBinding

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, ThirdPartyLibrariesActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before setToolbar runs, because
        // findViewById only finds the toolbar inside the content view that setContentView
        // installs.
        binding = ActivityThirdPartyLibrariesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        getThirdPartyLibrariesLicenses()
    }

    private fun getThirdPartyLibrariesLicenses() {
        presenter.getThirdPartyLibrariesLicense()
    }

    /**
     * Each call replaces both the adapter and the layout manager, so a repeated callback shows
     * only the latest list.
     */
    override fun showThirdPartyLicense(thirdPartyLicenseItems: ArrayList<ThirdPartyLicenseItem>) {
        setupAdapter(thirdPartyLicenseItems)
    }

    private fun setToolbar() {
        findViewById<CalnovoToolbar>(R.id.toolbar)
            .attachTo(this)
            .showUpButton(true)
            .showTitle(true)
            .setActionBarTitle(getString(R.string.title_activity_third_party_libraries))
    }

    private fun setupAdapter(list: ArrayList<ThirdPartyLicenseItem>) {
        val adapter = ThirdPartyLicenseAdapter(list)
        binding.activityThirdPartyLibrariesRv.adapter = adapter
        binding.activityThirdPartyLibrariesRv.layoutManager = LinearLayoutManager(this)
    }

    // This screen sends no screen-view event.
    fun trackScreen(vararg params: String) {
    }
}
