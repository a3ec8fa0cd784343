// Part of the server stand-in (see ApiServer): hands the server to each feature area's endpoints.
package stub.server;

final class AreaApis {
    private AreaApis() {
    }

    static void register(ApiServer server) {
    }
}
