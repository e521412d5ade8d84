package com.telvotor.medbasic.server;

/**
 * Replacement server: the methods of one area of the app.
 */
class AppointMethods {

    static void register(MedServer server) {
    }
}
