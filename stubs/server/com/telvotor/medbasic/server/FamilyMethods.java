package com.telvotor.medbasic.server;

/**
 * Replacement server: the methods of one area of the app.
 */
class FamilyMethods {

    static void register(MedServer server) {
    }
}
