package sampling

import scala.util.Random

object Example {
  def main(args: Array[String]): Unit = {
    val random = new Random(1)
    // target: a normal centred on 1, without its constant; draws: a normal of sd 3 centred on 0
    val result = ImportanceSampling.unnormalized(
      x => math.exp(-(x - 1) * (x - 1) / 2),
      3 * random.nextGaussian(),
      x => math.exp(-x * x / 18) / (3 * math.sqrt(2 * math.Pi)),
      x => x,
      100000)
    println(s"mean (should be near 1): ${result.estimate}, variance: ${result.variance}")
  }
}
