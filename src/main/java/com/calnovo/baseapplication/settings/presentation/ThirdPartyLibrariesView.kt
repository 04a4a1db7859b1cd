/*
 * Licence screen contract: it owns a presenter and shows the licence items that presenter reads.
 */
package com.calnovo.baseapplication.settings.presentation

interface ThirdPartyLibrariesView {
    val presenter: ThirdPartyLibrariesPresenter

    fun showThirdPartyLicense(thirdPartyLicenseItems: ArrayList<ThirdPartyLicenseItem>)
}
