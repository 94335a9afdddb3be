// Stand-in for Facebook Audience Network's AdError: a failed ad request, handed to AdListener.onError; the app reads nothing of it.
package com.facebook.ads;

public class AdError {
}
