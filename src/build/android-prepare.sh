#!/bin/bash
# Called by exec-maven-plugin in generate-sources (after maven-dependency-plugin copied the AARs).
# 1. passes the AARs built on the old support library (uCrop, slidinguppanel, Picasso) through jetifier
# 2. unpacks every AAR in target/aars/{main,all}
# 3. puts main AARs' classes.jar + libs/*.jar into target/classes (=> on kotlinc/javac/surefire classpath),
#    test-only AARs (Robolectric's androidx.test ones) into target/test-classes
# 4. runs Debian aapt (v1) once over app res + every AAR's res -> R.java for the app and every
#    library package (library R classes are not in classes.jar), and the binary resource apk
#    target/resources.ap_ that Robolectric loads.
set -euo pipefail
BASEDIR=$1; TARGET=$2; FRAMEWORK_RES=$3; MANIFEST=$4; APP_RES=$5
AARS=$TARGET/aar; GEN=$TARGET/generated-sources/r
mkdir -p "$AARS" "$TARGET/classes" "$TARGET/test-classes"

extract() { # extract ZIP into DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF'
  else local z; z=$(readlink -f "$1"); (cd "$2" && jar xf "$z"); fi
}

# re-unpack only when the set of AARs changed; then wipe target/classes so no stale library classes survive
STAMP=$TARGET/aar/.stamp
NEW=$(cd "$TARGET/aars" && ls main all | md5sum | cut -d' ' -f1)
if [ "$(cat "$STAMP" 2>/dev/null)" != "$NEW" ]; then
  rm -rf "$AARS" "$TARGET/classes" "$TARGET/test-classes"; mkdir -p "$AARS" "$TARGET/classes" "$TARGET/test-classes"
  JCP=$(ls "$TARGET"/jetifier/*.jar | paste -sd: -)
  for aar in "$TARGET"/aars/*/com.yalantis.ucrop-*.aar "$TARGET"/aars/*/com.sothree.slidinguppanel.*.aar \
             "$TARGET"/aars/*/com.squareup.picasso.*.aar; do
    [ -f "$aar" ] || continue
    java -cp "$JCP" "$BASEDIR/src/build/Jetify.java" "$aar" "$aar.jetified" && mv "$aar.jetified" "$aar"
  done
  for aar in "$TARGET"/aars/main/*.aar; do
    dir=$AARS/main/$(basename "$aar" .aar); extract "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$TARGET/classes"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$TARGET/classes"; done
  done
  for aar in "$TARGET"/aars/all/*.aar; do
    name=$(basename "$aar" .aar); [ -f "$TARGET/aars/main/$name.aar" ] && continue
    dir=$AARS/test/$name; extract "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$TARGET/test-classes"
  done
  echo "$NEW" > "$STAMP"
fi

RES_ARGS=(); PKGS=()
for dir in "$AARS"/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")
APP_RES_ARGS=(-S "$APP_RES"); [ -d "$BASEDIR/stubs/res" ] && APP_RES_ARGS+=(-S "$BASEDIR/stubs/res")

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${APP_RES_ARGS[@]}" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"
