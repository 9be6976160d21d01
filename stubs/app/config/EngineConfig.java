/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide Engine.EngineJobFactory fields). */
package app.config;

public final class EngineConfig {
    public Object firstExecutor;
    public Object secondExecutor;
    public Object thirdExecutor;
    public Object fourthExecutor;
    public Object firstHandler;
    public Object secondHandler;
    public Object pool;
}
