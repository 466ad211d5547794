package io.agora.capture.framework.modules.processors;

/**
 * Stand-in for the camera capture framework's frame preprocessor type.
 */
public interface IPreprocessor {
}
