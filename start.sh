#!/usr/bin/env bash
# Starts the stand-in host with the mods on its class path, as a player's game does at launch.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -Dstyle.color=never package -DskipTests
mvn -q -B -Dstyle.color=never -f stubs dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
cp="stubs/target/classes:$(cat stubs/target/classpath.txt)"
for mod in hamstersdelight brainrotprotocol; do cp="$cp:$mod/target/classes"; done
java -cp "$cp" net.minecraft.client.main.Main
