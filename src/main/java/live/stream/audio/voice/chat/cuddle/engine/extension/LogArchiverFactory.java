/*
 * Builds a LogArchiver from the output-directory string provider, resolving the string and
 * constructing a new archiver on every get().
 */
package live.stream.audio.voice.chat.cuddle.engine.extension;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogArchiverFactory implements Factory<LogArchiver> {
    private final Provider<String> outputDir;

    public LogArchiverFactory(Provider<String> outputDir) {
        this.outputDir = outputDir;
    }

    @Override
    public LogArchiver get() {
        return newInstance();
    }

    public LogArchiver newInstance() {
        return new LogArchiver(outputDir.get());
    }

    public static Factory<LogArchiver> create(Provider<String> outputDir) {
        return new LogArchiverFactory(outputDir);
    }
}
