/*
 * Checks that CalnovoSdkInteractor.openExternalArticle starts an ACTION_VIEW activity for a
 * story's URL, and that a blank URL throws without starting anything.
 */
package com.calnovo.baseapplication.base.domain

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ra.ReaderConfigurationRepository

@RunWith(RobolectricTestRunner::class)
class CalnovoSdkInteractorTest {

    @Test
    fun externalStoryOpensItsUrlAndOneWithoutUrlFails() {
        val app = RuntimeEnvironment.getApplication()
        val interactor = CalnovoSdkInteractor(app, ReaderConfigurationRepository(app))

        interactor.openExternalArticle("Story", "https://example.org/story", "Author")
        // nextStartedActivity removes the intent it returns, so the later null check only sees
        // what the failing call might have started.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/story", started.dataString)

        // A URL made only of whitespace is rejected with IllegalArgumentException, whatever the
        // author argument is.
        assertThrows(IllegalArgumentException::class.java) { interactor.openExternalArticle("Story", " ", null) }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
