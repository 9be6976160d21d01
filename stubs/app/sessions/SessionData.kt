/* Stand-in for firebase-sessions' SessionData under a renamed name (thin; Firebase is not served). */
package app.sessions

class SessionData
