// Part of the server stand-in (see ApiServer): hands the server to each feature area's endpoints.
package stub.server;

final class AreaApis {
    private AreaApis() {
    }

    static void register(ApiServer server) {
        ScriptApi.register(server);
        LibraryApi.register(server);
        AiApi.register(server);
        MediaApi.register(server);
        AccountApi.register(server);
        EditApi.register(server);
        WebApi.register(server);
    }
}
