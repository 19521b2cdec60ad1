// Stand-in for the host SDK's listener type.
package meri.pluginsdk;

public interface k {}
