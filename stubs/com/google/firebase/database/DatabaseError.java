// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

/**
 * Holds no code or message, unlike Firebase's.
 */
public class DatabaseError {
}
