package com.telvotor.medbasic.server;

/**
 * Replacement server: the methods of one area of the app.
 */
class MineMethods {

    static void register(MedServer server) {
    }
}
