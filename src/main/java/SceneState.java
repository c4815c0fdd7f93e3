import java.util.Random;

/**
 * The random numbers that shuffle and jitter the cards.
 */
class SceneState extends Random {
}
