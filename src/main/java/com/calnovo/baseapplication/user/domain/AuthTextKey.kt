/*
 * Keys for the sign-in screen texts, which SignInPresenter maps to string resources.
 */
package com.calnovo.baseapplication.user.domain

enum class AuthTextKey { SignInTitle, SignInDescription, SignInButton, EmailTip, PasswordTip, ForgotButton }
