#!/bin/bash
# Android part of the Maven build, run by exec-maven-plugin in phase initialize, right after
# maven-dependency-plugin copied every AAR (all scopes) to target/aar/*.aar.
#  1. unpacks each AAR's classes.jar (+ libs/*.jar) into target/classes, so they are on the
#     compile and test class path (Maven itself puts no AAR on a class path);
#  2. runs Debian's aapt (v1) over src/main/res (+ src/main/assets) and every AAR's res/, giving
#     the resources apk that Robolectric loads and R classes (same ids) for the manifest package,
#     the extra packages named in $1 (colon-separated) and every AAR package that has an R.txt;
#  3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes;
#  4. copies src/main/java and the library stand-ins in stubs/lib into target/src-main (the compile
#     source root of kotlinc and javac alike), leaving out every path listed in build-excluded.txt.
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")"

EXTRA_PACKAGES="$(echo "${1:-}" | tr -d '[:space:]')"   # e.g. com.example.data:com.example.splash
MANIFEST=src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target

command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh: needs 'apt-get install aapt android-framework-res'" >&2; exit 1; }

# target/classes is rebuilt from scratch on every run: it holds the AAR classes, and stale app
# classes there would make Dagger (kapt sees this directory) skip regenerating its factories.
rm -rf "$T/classes" "$T/res" "$T/aapt" "$T/generated-sources/r" "$T/src-main"
mkdir -p "$T/classes" "$T/res" "$T/aapt/lib-r" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# App resources first: aapt v1 gives the first -S the highest priority.
cp -r src/main/res "$T/res/0-app"
# BACKEND_PORT moves the base-URL settings to another port of this machine, so that several
# builds can run their backend stand-ins at once.
if [ -n "${BACKEND_PORT:-}" ]; then
  sed -i "s#//localhost:18080/#//localhost:$BACKEND_PORT/#" "$T/res/0-app/values/settings.xml"
fi
RES_ARGS=(-S "$T/res/0-app")
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/res/$name"
  mkdir -p "$d"
  unzip -qo "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null \
    || [ $? -eq 11 ]   # 11: some of the names are not in this AAR
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  rm -rf "$d"/classes.jar "$d"/libs
  if [ -d "$d/res" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # the library's code uses <its package>.R: collect its symbols
    cat "$d/R.txt" >> "$T/aapt/lib-r/$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done

# aapt v1 does not understand some things newer resource files contain:
#  <id name="x"/> (-> <item type="id" name="x"/>), a format on an android: attr in a
#  declare-styleable ("already defined"), and @id/x references to ids declared later in the same
#  layout (-> @+id/x).
find "$T/res" -path '*/res*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$T/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# aapt v1 knows no navigation resources: each graph of res/navigation is built as an xml resource,
# with a navigation resource of the same name pointing at it (R.navigation.x, getIdentifier(x,
# "navigation") and NavInflater all reach the graph through it).
if [ -d "$T/res/0-app/navigation" ]; then
  mkdir -p "$T/res/0-app/xml"
  { echo '<resources>'
    for graph in "$T/res/0-app/navigation"/*.xml; do
      name=$(basename "$graph" .xml)
      sed -e 's#"@id/#"@+id/#g' "$graph" > "$T/res/0-app/xml/$name.xml"
      echo "  <item type=\"navigation\" name=\"$name\">@xml/$name</item>"
    done
    echo '</resources>'; } > "$T/res/0-app/values/navigation_graphs.xml"
  rm -rf "$T/res/0-app/navigation"
fi

ASSET_ARGS=()
if [ -d src/main/assets ]; then ASSET_ARGS=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$T/aapt" --output-text-symbols "$T/aapt" -F "$T/app-resources.ap_"

# aapt's own R.java carries every symbol plus long javadoc (~2 MB per package), so write lean R
# classes from its R.txt instead: every symbol for the app packages, and for each library package
# only the symbols of that library's R.txt, all with the app's final ids.
gen_r() {  # gen_r PACKAGE [file listing the symbols to keep]
  local out="$T/generated-sources/r/${1//.//}/R.java"
  mkdir -p "${out%/*}"
  awk -v pkg="$1" -v all="$([ -n "${2:-}" ] && echo 0 || echo 1)" '
    FILENAME == ARGV[1] { want[$2 " " $3] = 1; next }
    all || ($2 " " $3) in want {
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      if (!($2 in body)) order[n++] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 0; i < n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "${2:-/dev/null}" "$T/aapt/R.txt" > "$out"
}
APP_PACKAGE=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
for pkg in $APP_PACKAGE ${EXTRA_PACKAGES//:/ }; do gen_r "$pkg"; done
for f in "$T"/aapt/lib-r/*; do gen_r "${f##*/}" "$f"; done

# Keys read by Robolectric 4.18.1 (org.robolectric.internal.DefaultManifestFactory).
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/app-resources.ap_
android_custom_package=$APP_PACKAGE
EOF

# The sources to compile: src/main/java and stubs/lib, less the paths build-excluded.txt lists
# (one path a line, relative to the project root; '#' starts a comment).
mkdir -p "$T/src-main"
cp -r src/main/java/. "$T/src-main/"
if [ -d stubs/lib ]; then cp -r stubs/lib/. "$T/src-main/"; fi
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-excluded.txt | while read -r path; do
  [ -n "$path" ] || continue
  path=${path#src/main/java/}
  rm -rf "$T/src-main/${path#stubs/lib/}"
done

# Drop the copied AARs: the next build copies the current set again, so an AAR left behind by a
# version change can never be unpacked beside its successor.
rm -rf "$T/aar"
