#!/bin/sh
# Prints every first-commit file of the current generation (the candidates for build/sources.txt),
# for a trial build: mvn -B -o compile -Dsources.list=<this output>. Kotlin errors of a file show
# there even while other files still fail.
cd "$(dirname "$0")/../src/main/java" && find . -name '*.kt' -o -name '*.java' | sed 's|^\./||' |
  grep -vE '^app/studio/|^app/audio/|PremiumActivity\.java|PremiumActivity\$|ui/activity/LanguageActivity\.java|PhotoViewActivity\.java' | sort
