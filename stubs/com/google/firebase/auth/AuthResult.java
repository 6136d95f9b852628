// Stand-in for Firebase Auth's sign-in result: callers only check that the sign-in succeeded.
package com.google.firebase.auth;

public class AuthResult {
}
