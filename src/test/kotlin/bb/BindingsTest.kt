/*
 * Robolectric tests, run under the app theme, that inflate each listed view binding and walk its
 * public fields. A second test checks the conversion button's text colour as it switches between
 * primary and secondary. The binding walk requires every field to be a view inside the binding's
 * root tree, or a nested binding whose root and fields are. Any other field type fails the test.
 */
package bb

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.library.presentation.view.custom.CalnovoConversionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Wrapping the application in AppTheme lets layouts resolve theme attributes during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Each entry is an inflate(LayoutInflater) function reference; adding or removing one means
     * changing the count asserted below.
     */
    private val inflaters: List<(LayoutInflater) -> ViewBinding> = listOf(
        ActivityAddPaymentMethodBinding::inflate, ActivityFreeTrialBinding::inflate,
        ActivityGiapMigrationInfoBinding::inflate, ActivityIssueMoreInfoBinding::inflate,
        ActivityPaymentSummaryBinding::inflate, ActivityPublicationItemsBinding::inflate,
        ActivityPurchaseConfirmationBinding::inflate, ActivityTocListBinding::inflate,
        ActivityWebViewBinding::inflate, BillingInfoFormBinding::inflate, CardFormViewBinding::inflate,
        ChangePasswordBinding::inflate, ClickableNavigationItemBinding::inflate,
        CouponLoadingButtonBinding::inflate, DeeplinkActivityBinding::inflate,
        DialogFragmentCouponCodeBinding::inflate, DialogFragmentLibrarySortFilterBinding::inflate,
        DropdownNavigationItemBinding::inflate, EmptyLibraryBinding::inflate,
        EntitlementsByTitleCoversBinding::inflate, FilterMenuViewHolderBinding::inflate,
        FilterOptionViewHolderBinding::inflate, ForgotPasswordBinding::inflate,
        FragmentOnboardingStepBinding::inflate, FragmentSigninBinding::inflate,
        InternationalStoresRecyclerItemBinding::inflate, IssueButtonsViewBinding::inflate,
        IssueButtonsViewGhostModeBinding::inflate, ItemLibraryBookmarkBinding::inflate,
        ItemLibraryPublicationIssuesBinding::inflate, LibraryFragmentBinding::inflate,
        MultipleLineNavigationItemBinding::inflate, MultipleLineRegularNavigationItemBinding::inflate,
        PaymentMethodCallToActionBinding::inflate, PurchaseCartViewBinding::inflate,
        SelectAllViewBinding::inflate, SingleLinePreferenceItemBinding::inflate,
        StorefrontBannerPagerItemBinding::inflate, StorefrontTopSellersGhostModeBinding::inflate,
        StoryRecyclerItemHorizontalBinding::inflate, StoryRecyclerItemSquareBinding::inflate,
        TitleSectionPreferencesItemBinding::inflate, TitledRecyclerViewBinding::inflate,
        TocStoryRecyclerItemBinding::inflate, VersionNavigationItemBinding::inflate,
        ViewThirdPartyLibraryItemBinding::inflate
    )

    @Test
    fun everyBindingInflatesItsLayoutAndBindsItsViews() {
        assertEquals(46, inflaters.size)
        val inflater = LayoutInflater.from(context)
        inflaters.forEach {
            val binding = it(inflater)
            // The class simple name starts the dotted field path printed when an assertion fails.
            assertBoundWithin(binding, binding.root, binding.javaClass.simpleName)
        }
    }

    /** Every public field is a view of [root]'s tree, or a nested binding whose views are. */
    private fun assertBoundWithin(binding: ViewBinding, root: View, path: String) {
        assertNotNull(path, binding.root)
        // javaClass.fields lists only public fields, including inherited ones; generated bindings
        // expose their views this way, while root is reached through a method.
        for (field in binding.javaClass.fields) {
            val name = "$path.${field.name}"
            when (val value = field.get(binding)) {
                is View -> assertTrue(name, value.isWithin(root))
                is ViewBinding -> {
                    // A nested binding, as an include produces, is checked against the outer root
                    // first; then its own fields are walked with the extended path.
                    assertTrue(name, value.root.isWithin(root))
                    assertBoundWithin(value, root, name)
                }
                else -> throw AssertionError("$name is $value")
            }
        }
    }

    /**
     * Climbs the parent chain by identity until it reaches root, or a parent that is null or not a
     * View.
     */
    private fun View.isWithin(root: View): Boolean = this === root || (parent as? View)?.isWithin(root) == true

    @Test
    fun conversionButtonPicksTheReadableTextColour() {
        // Builds the button as if its layout set isPrimaryButton to true, which should give white
        // text.
        val primaryAttr = Robolectric.buildAttributeSet().addAttribute(R.attr.isPrimaryButton, "true").build()
        val button = CalnovoConversionButton(context, primaryAttr)
        assertEquals(Color.WHITE, button.currentTextColor)
        // Secondary should turn the text black and primary white again; setting new text must not
        // reset the colour.
        button.setButtonAsSecondary(context)
        assertEquals(Color.BLACK, button.currentTextColor)
        button.setButtonAsPrimary(context)
        button.text = "Buy"
        assertEquals(Color.WHITE, button.currentTextColor)
        // Without attributes the button should default to black text.
        assertEquals(Color.BLACK, CalnovoConversionButton(context).currentTextColor)
    }
}
