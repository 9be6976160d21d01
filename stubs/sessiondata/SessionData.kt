/* Thinnest stand-in for firebase-sessions' SessionData under a renamed package (Firebase is not served); only StateObserver kind 3, which no job runs, builds it. */
package sessiondata

data class SessionData(val sessionId: String?)
