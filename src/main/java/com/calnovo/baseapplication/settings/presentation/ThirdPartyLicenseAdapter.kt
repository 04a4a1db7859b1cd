/*
 * Lists licence entries with a single layout. The inflate lambda ignores the view type, and bind
 * casts each binding to ViewThirdPartyLibraryItemBinding before writing the name and licence text.
 */
package com.calnovo.baseapplication.settings.presentation

import bb.ViewThirdPartyLibraryItemBinding

class ThirdPartyLicenseAdapter(items: ArrayList<ThirdPartyLicenseItem>) : BindingAdapter<ThirdPartyLicenseItem>(
    items,
    inflate = { inflater, parent, _ -> ViewThirdPartyLibraryItemBinding.inflate(inflater, parent, false) },
    bind = { binding, item ->
        with(binding as ViewThirdPartyLibraryItemBinding) {
            viewThirdPartyLibraryItemNameTv.text = item.name
            viewThirdPartyLibraryItemLicenseTv.text = item.license
        }
    },
)
