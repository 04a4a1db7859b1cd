// Stand-in for Firebase ML Kit natural language (outside library): only the type, which the
// reader SDK accepts and this app never provides.
package com.google.firebase.ml.naturallanguage

class FirebaseNaturalLanguage private constructor()
