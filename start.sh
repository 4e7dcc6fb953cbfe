#!/usr/bin/env bash
# Starts the app here: the weather service stand-in on this machine, then the launcher activity under
# Robolectric in the city given (none: no location). Prints the screen's texts, writes target/screen.png.
# usage: ./start.sh [CITY]
set -e
cd "$(dirname "$0")"
java stubs/server/WeatherServer.java 8089 &
server=$!
trap 'status=$?; kill $server; wait $server 2>/dev/null || true; exit $status' EXIT
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dcity="$1"
